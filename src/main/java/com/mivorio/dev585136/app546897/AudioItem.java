package com.mivorio.dev585136.app546897;

/**
 * Only package code can create one, through the byte constructor. The byte value is ignored.
 */
public final class AudioItem {
	private AudioItem() {}

	AudioItem(byte unused) {
		this();
	}
}
