/*
 * Two package-visible static int counters, both starting at zero by Java default.
 */
package com.mivorio.dev585136.app546897;

public final class IndexCounters {
	static int secondCount;
	static int firstCount;
}
