// Stand-in for Forge 48 (stubs/), not Forge: channel version checks.
package net.minecraftforge.network;

public class Channel {
	public interface VersionTest {
		boolean accepts(Status status, int version);

		enum Status {
			PRESENT, MISSING, VANILLA
		}
	}
}
