/*
 * A final subclass of BaseItem that declares no fields or methods of its own.
 */
package com.mivorio.dev585136.app546897;

public final class ContactItem extends BaseItem {
}
