// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a stack of transforms (none are kept).
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
	public void m_85836_() {
	}

	public void m_85849_() {
	}

	public void m_252880_(float x, float y, float z) {
	}

	public void m_85837_(double x, double y, double z) {
	}

	public void m_85841_(float x, float y, float z) {
	}

	public void m_252781_(Quaternionf rotation) {
	}
}
