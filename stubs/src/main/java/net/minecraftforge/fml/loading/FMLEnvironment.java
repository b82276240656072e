// Stand-in for Forge 48 (stubs/), not Forge: the side this JVM plays (the client, with its integrated server).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
