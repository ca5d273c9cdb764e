// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml;

import java.util.concurrent.CompletableFuture;

/** Work deferred until setup is done; the stand-in loads on one thread, so it runs at once. */
public class DeferredWorkQueue {
	public static CompletableFuture<Void> runLater(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
