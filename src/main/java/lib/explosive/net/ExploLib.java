package lib.explosive.net;

import net.neoforged.fml.common.Mod;

/**
 * The mod class the loader constructs; the loader registers the client subscribers by their annotation.
 */
@Mod("explolib")
public class ExploLib {
}
