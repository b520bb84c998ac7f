// Stand-in for Minecraft's Commands: performs the two commands the mod runs, stopsound @s and summon item.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Matching is by regex on the exact text, so any other form or command gives 0, while Minecraft
 * parses every command with Brigadier.
 */
public class Commands {
	private static final Pattern STOPSOUND = Pattern.compile("stopsound @s \\* (\\S+)");
	private static final Pattern SUMMON_ITEM = Pattern.compile("summon item (\\S+) (\\S+) (\\S+) \\{Item:\\{id:\"([^\"]+)\",Count:(\\d+)b}.*");

	/** performPrefixedCommand: returns 1 when the command ran, 0 when it is not one the stand-in knows. */
	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		Matcher m = STOPSOUND.matcher(command);
		if (m.matches()) {
			String sound = new ResourceLocation(m.group(1)).toString();
			if (source.m_81373_() instanceof ServerPlayer player)
				Host.toClientOf(player, () -> Minecraft.m_91087_().f_91073_.stopped.add(sound));
			return 1;
		}
		m = SUMMON_ITEM.matcher(command);
		if (m.matches()) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(m.group(4)));
			if (item == null)
				return 0;
			Vec3 at = source.m_81371_();
			source.m_81372_().m_7967_(new ItemEntity(source.m_81372_(), coordinate(m.group(1), at.f_82479_), coordinate(m.group(2), at.f_82480_), coordinate(m.group(3), at.f_82481_), new ItemStack(item, Integer.parseInt(m.group(5)))));
			return 1;
		}
		System.err.println("Unknown command: " + command);
		return 0;
	}

	/**
	 * Takes only absolute and ~ values, where Minecraft also takes ^ local ones.
	 */
	private static double coordinate(String arg, double origin) {
		return arg.startsWith("~") ? origin + (arg.length() > 1 ? Double.parseDouble(arg.substring(1)) : 0) : Double.parseDouble(arg);
	}
}
