package dev.briritor.deterministic_drinker;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point; MOD_ID also names the logger, so log lines carry it.
 */
public class DeterministicDrinker implements ModInitializer {
	public static final String MOD_ID = "deterministic-drinker";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
