package com.mivorio.dev585136.app546897;

/**
 * Stand-in for the analytics tracker, which is not rebuilt: it only hands out one shared instance.
 */
final class Tracker {
	private static final Tracker instance = new Tracker();

	static Tracker getInstance() {
		return instance;
	} //endMethod getInstance
}
