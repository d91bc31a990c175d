/*
 * Abstract base type with no members, extended by ListItem, ProductItem and ServiceItem.
 */
package com.mivorio.dev585136.app546897;

public abstract class BaseItem {
}
