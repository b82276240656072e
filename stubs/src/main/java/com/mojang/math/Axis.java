// Stand-in for Minecraft 1.20.2 (stubs/), not the game: rotations about an axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);

	Quaternionf m_252961_(float radians);

	default Quaternionf m_252977_(float degrees) {
		return m_252961_((float) Math.toRadians(degrees));
	}
}
