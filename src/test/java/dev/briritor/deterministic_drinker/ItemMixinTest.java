/** Tests ItemMixin, reached through the loader as the game reaches it. */
package dev.briritor.deterministic_drinker;

import static org.junit.Assert.*;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.Test;

public class ItemMixinTest {
	@Test
	public void drinksExperienceBottle() throws Exception {
		// main must run first, since handle searches only the mixins that main registered and
		// throws NoSuchMethodException when none match.
		Loader.main(new String[0]);
		class_1799 stack = new class_1799(class_1802.field_8287, 3);
		assertEquals(class_1839.field_8946, Loader.handle("getUseAction", null, stack));
		assertEquals(8, Loader.handle("getMaxUseTime", 0, stack));
		// The second argument stands for the original return value, and a field_8469 stack is
		// expected to keep it unchanged.
		assertEquals(0, Loader.handle("getMaxUseTime", 0, new class_1799(class_1802.field_8469)));

		class_3222 player = new class_3222();
		assertSame(stack, Loader.handle("finishUsing", stack, new class_1937(), player));
		assertEquals(2, stack.count);
		assertTrue(player.inventory.get(0).method_31574(class_1802.field_8469));
		player.sneaking = true;
		// With sneaking set, the call is expected to return a field_8469 stack of 2, matching the
		// 2 items left in the stack.
		class_1799 rest = (class_1799) Loader.handle("finishUsing", stack, new class_1937(), player);
		assertTrue(rest.method_31574(class_1802.field_8469) && rest.count == 2);
		assertEquals(21, player.experience);
	}
}
