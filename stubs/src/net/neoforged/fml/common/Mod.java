// Stand-in for NeoForge's Mod: the launcher constructs each @Mod class and registers each
// EventBusSubscriber whose value holds Dist.CLIENT on the game event bus.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        /**
         * Required here; NeoForge gives defaults.
         */
        String modid();

        Dist[] value();
    }
}
