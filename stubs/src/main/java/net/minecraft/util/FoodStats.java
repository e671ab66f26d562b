// Stand-in for Minecraft 1.12.2: a player's food level (0..20) and saturation.
package net.minecraft.util;

public class FoodStats {

    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public int func_75116_a() {
        return foodLevel;
    }

    /**
     * Nothing here drains the level over time; in the game, exhaustion lowers food and saturation
     * each tick.
     */
    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }

    public void func_75114_a(int level) {
        foodLevel = level;
    }
}
