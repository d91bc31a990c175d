/*
 * Holds one package-wide ConstructorToken, created when this class initializes.
 */
package com.mivorio.dev585136.app546897;

final class ConstructorTokenHolder {
	public static final ConstructorToken token = new ConstructorToken();
}
