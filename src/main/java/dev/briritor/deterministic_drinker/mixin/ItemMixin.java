/*
 * Changes how potion stacks behave when used, through three hooks on the item class. Each hook
 * compares the stack against the same item constant and leaves any other item's result alone. Two
 * hooks rewrite return values; the finish hook runs first and, for a potion, sets the return
 * value, which cancels the original finish logic.
 */
package dev.briritor.deterministic_drinker.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {

    // Potions always use the drink action
    @ModifyReturnValue(method = "getUseAction", at = @At("RETURN"))
    private class_1839 useActionOverride(class_1839 original, class_1799 stack) {
        // Any non-matching item keeps the action the original method chose.
        if (stack.method_31574(class_1802.field_8287)) {
            return class_1839.field_8946;
        }
        return original;
    }

    // Potions take a fixed 8 ticks to drink
    @ModifyReturnValue(method = "getMaxUseTime", at = @At("RETURN"))
    private int maxUseTimeOverride(int original, class_1799 stack) {
        if (stack.method_31574(class_1802.field_8287)) {
            // The original duration is discarded for potions.
            return 8;
        }
        return original;
    }

    // Replaces the potion's finish behaviour: grants experience, consumes the potion and hands back a glass bottle
    @Inject(method = "finishUsing", at = @At("HEAD"), cancellable = true)
    private void finishUsingOverride(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        if (stack.method_31574(class_1802.field_8287)) {
            if (user instanceof class_3222 serverPlayerEntity) {
                class_174.field_1198.method_8821(serverPlayerEntity, stack);
                if (!world.field_9236) {
                    // Each consumed potion is worth 7, so sneaking with a stack of 5 gives 35.
                    int experience = 7 * (serverPlayerEntity.method_5715() ? stack.method_7947() : 1);
                    if (experience > 0) {
                        serverPlayerEntity.method_7255(experience);
                    }
                }
            }
            if (user instanceof class_1657 playerEntity) {
                playerEntity.method_7259(class_3468.field_15372.method_14956(class_1802.field_8287));
                // Sneaking drinks the whole stack at once
                int count = playerEntity.method_5715() ? stack.method_7947() : 1;
                // When this ability flag is set, the stack is not shrunk and no bottle is handed
                // out.
                if (!playerEntity.method_31549().field_7477) {
                    stack.method_7934(count);
                    // Example: sneaking with 3 potions empties the stack, so 3 bottles become the
                    // held stack; this early return also skips the game event below.
                    if (stack.method_7960()) {
                        cir.setReturnValue(new class_1799(class_1802.field_8469, count));
                        return;
                    }
                    // A stack that still has items yields a single bottle here.
                    class_1799 itemStack = new class_1799(class_1802.field_8469);
                    // If the inventory cannot take the bottle, it is dropped instead.
                    if (!playerEntity.method_31548().method_7394(itemStack)) {
                        playerEntity.method_7328(itemStack, false);
                    }
                }
            }
            user.method_32876(class_5712.field_28734);

            // Setting the return value cancels the original method.
            cir.setReturnValue(stack);
        }
    }
}
