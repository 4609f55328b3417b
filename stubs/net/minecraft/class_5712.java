/** Stand-in for the game's GameEvent. */
package net.minecraft;

public enum class_5712 {
    field_28734
}
