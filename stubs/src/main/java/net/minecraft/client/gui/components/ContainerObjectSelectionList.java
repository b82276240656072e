// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a list of rows, each with its own widgets, laid out from the top
// when rendered; clicks go to the rows' widgets.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractContainerEventHandler
		implements Renderable, NarratableEntry {
	protected int f_93388_;
	private final int y0, itemHeight;
	private final List<E> entries = new ArrayList<>();

	/**
	 * Height and y1 are ignored here, so the list has no bottom edge or scrolling, unlike
	 * Minecraft's.
	 */
	public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
		this.f_93388_ = width;
		this.y0 = y0;
		this.itemHeight = itemHeight;
	}

	protected int m_7085_(E entry) {
		entries.add(entry);
		return entries.size() - 1;
	}

	public int m_5759_() {
		return 220;
	}

	protected int m_5756_() {
		return f_93388_ / 2 + 124;
	}

	@Override
	public List<E> m_6702_() {
		return entries;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		int left = f_93388_ / 2 - m_5759_() / 2 + 2;
		// Renders every row with no scroll offset, whereas Minecraft skips rows that are out of
		// view.
		for (int i = 0; i < entries.size(); i++) {
			int top = y0 + 4 + i * itemHeight;
			boolean hovered = mouseY >= top && mouseY < top + itemHeight;
			entries.get(i).m_6311_(graphics, i, top, left, m_5759_() - 4, itemHeight - 4, mouseX, mouseY, hovered, partialTick);
		}
	}

	public abstract static class Entry<E extends Entry<E>> extends AbstractContainerEventHandler {
		public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY,
				boolean hovering, float partialTick);

		public abstract List<? extends NarratableEntry> m_142437_();

		@Override
		public abstract List<? extends GuiEventListener> m_6702_();
	}
}
