// Stand-in for Forge 48 (stubs/), not Forge: runs code on one side only.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
	/**
	 * Unlike Forge, there is no check that the supplied callable is a method reference.
	 */
	public static <T> T safeCallWhenOn(Dist dist, Supplier<SafeCallable<T>> toRun) {
		if (dist != FMLEnvironment.dist)
			return null;
		try {
			return toRun.get().call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == FMLEnvironment.dist)
			toRun.get().run();
	}

	public interface SafeCallable<T> extends Callable<T>, Serializable {
	}
}
