/*
 * Empty client entry point, loaded only in the client environment by the annotation below.
 */
package dev.briritor.deterministic_drinker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DeterministicDrinkerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
