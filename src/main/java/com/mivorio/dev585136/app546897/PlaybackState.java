/*
 * Four playback states. Declaration order fixes their ordinals: Stopped 0, Preparing 1, Playing 2,
 * Paused 3.
 */
package com.mivorio.dev585136.app546897;

enum PlaybackState
    {
        Stopped, Preparing, Playing, Paused;
    }
