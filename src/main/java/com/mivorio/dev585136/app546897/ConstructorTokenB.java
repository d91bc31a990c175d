package com.mivorio.dev585136.app546897;

/**
 * Only package code can create one.
 */
public final class ConstructorTokenB {
	ConstructorTokenB() {}
}
