// Stand-in for Pixelmon (stubs/), not Pixelmon: Pixelmon's screens.
package com.pixelmonmod.pixelmon.api.enums;

public enum ScreenType {
	PC
}
