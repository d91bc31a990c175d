package com.mivorio.dev585136.app546897;

enum NavigationMode
    {
        NONE;
    }
