/*
 * Holds one package-wide ConstructorTokenB, created when this class initializes.
 */
package com.mivorio.dev585136.app546897;

final class ConstructorTokenBHolder {
	public static final ConstructorTokenB token = new ConstructorTokenB();
}
