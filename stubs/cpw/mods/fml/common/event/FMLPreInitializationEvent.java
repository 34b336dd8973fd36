// Stand-in for Forge Mod Loader (FML): the event a mod's handler for this stage receives.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
