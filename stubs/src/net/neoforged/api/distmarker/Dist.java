// Stand-in for NeoForge's Dist: the side a subscriber is registered on.
package net.neoforged.api.distmarker;

public enum Dist {
    /**
     * NeoForge's Dist also has DEDICATED_SERVER.
     */
    CLIENT
}
