package com.mivorio.dev585136.app546897;

/**
 * Whether the action bar shows home as up, and whether that has been worked out yet.
 */
final class HomeUpState {
	boolean resolved;
	boolean homeAsUp;
}
