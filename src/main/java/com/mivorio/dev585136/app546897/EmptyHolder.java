/*
 * Final class that declares no fields, constructors or methods.
 */
package com.mivorio.dev585136.app546897;

public final class EmptyHolder {
}
