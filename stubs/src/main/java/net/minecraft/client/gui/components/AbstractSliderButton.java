// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a slider whose value, 0 to 1, comes from where the mouse is.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public abstract class AbstractSliderButton extends AbstractButton {
	protected double f_93577_;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.f_93577_ = value;
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		setValueFromMouse(mouseX);
	}

	@Override
	protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
		setValueFromMouse(mouseX);
	}

	private void setValueFromMouse(double mouseX) {
		double old = f_93577_;
		// This stub clamps in float, while the game clamps the double, so the stored value keeps
		// only float precision.
		f_93577_ = Mth.m_14036_((float) ((mouseX - (m_252754_() + 4)) / (f_93618_ - 8)), 0.0F, 1.0F);
		if (old != f_93577_)
			m_5697_();
		m_5695_();
	}

	@Override
	public void m_5691_() {
	}

	protected abstract void m_5695_();

	protected abstract void m_5697_();

	@Override
	protected void m_168797_(NarrationElementOutput output) {
	}
}
