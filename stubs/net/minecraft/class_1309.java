/** Stand-in for the game's LivingEntity. */
package net.minecraft;

public class class_1309 {
    public void method_32876(class_5712 event) {
    }
}
