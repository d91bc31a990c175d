/*
 * Parcelable creator that ignores the parcel's contents, returning a new AudioItem, and makes
 * AudioItem arrays of the requested size.
 */
package com.mivorio.dev585136.app546897;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator
	{
		@Override
		public final Object createFromParcel(Parcel in)
		{
			return new AudioItem();
		}
		@Override
		public final Object[] newArray(int size)
		{
			return new AudioItem[size];
		}
	} //endClass AudioItemCreator
