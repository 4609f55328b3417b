/** Stand-in for the Fabric mod loader, and for Mixin's calls of the mixins' handlers. */
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Loader {
	private static final List<Object> MIXINS = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		var mod = read("fabric.mod.json");
		for (var file : mod.getAsJsonArray("mixins")) {
			var config = read(file.getAsString());
			for (var name : config.getAsJsonArray("mixins")) {
				// Mixin weaves these into the target classes, but here each one is only
				// instantiated so that handle can call it.
				MIXINS.add(create(config.get("package").getAsString() + "." + name.getAsString()));
			}
		}
		var entrypoints = mod.getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name.getAsString())).onInitialize();
		}
		for (var name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name.getAsString())).onInitializeClient();
		}
	}

	public static Object handle(String target, Object... args) throws Exception {
		for (var mixin : MIXINS) {
			for (var handler : mixin.getClass().getDeclaredMethods()) {
				handler.setAccessible(true);
				var modify = handler.getAnnotation(ModifyReturnValue.class);
				var inject = handler.getAnnotation(Inject.class);
				if (modify != null && List.of(modify.method()).contains(target)) {
					// Unlike Mixin, only the first matching handler runs, and the caller supplies
					// the original value.
					return handler.invoke(mixin, args);
				}
				if (inject != null && List.of(inject.method()).contains(target)) {
					var cir = new CallbackInfoReturnable<>(target, inject.cancellable());
					var all = Arrays.copyOf(args, args.length + 1);
					all[args.length] = cir;
					handler.invoke(mixin, all);
					return cir.getReturnValue();
				}
			}
		}
		throw new NoSuchMethodException(target);
	}

	private static JsonObject read(String file) {
		return new JsonParser().parse(new InputStreamReader(Loader.class.getResourceAsStream("/" + file))).getAsJsonObject();
	}

	private static Object create(String name) throws Exception {
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}
}
