/*
 * Contract for supplying an array of class name strings from a Context.
 */
package com.mivorio.dev585136.app546897;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context context);
}
