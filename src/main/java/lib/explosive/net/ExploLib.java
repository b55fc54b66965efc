package lib.explosive.net;

import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point, constructed by the loader; the client subscribers register themselves.
 */
@Mod("explolib")
public class ExploLib {
}
