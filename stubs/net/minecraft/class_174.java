/** Stand-in for the game's Criteria. */
package net.minecraft;

public enum class_174 {
    field_1198;

    public void method_8821(class_3222 player, class_1799 stack) {
    }
}
