/** Stand-in for the game's PlayerEntity, abilities and inventory. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public boolean sneaking;
    public boolean field_7477;
    public int stats;
    public List<class_1799> inventory = new ArrayList<>();
    public List<class_1799> dropped = new ArrayList<>();

    public boolean method_5715() {
        return sneaking;
    }

    public class_1657 method_31549() {
        return this;
    }

    public class_1657 method_31548() {
        return this;
    }

    /**
     * Unlike the game's inventory, this never merges stacks or shrinks the given one.
     */
    public boolean method_7394(class_1799 stack) {
        return inventory.size() < 36 && inventory.add(stack);
    }

    public void method_7328(class_1799 stack, boolean retain) {
        dropped.add(stack);
    }

    public void method_7259(Object stat) {
        stats++;
    }
}
