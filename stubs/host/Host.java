// Stand-in host, the driver of the stand-in for Minecraft, Forge and GeckoLib: loads the mod as Forge does and runs an
// integrated game, a server with the three dimensions (on a thread of SidedThreadGroups.SERVER) and one local client
// (on the caller's thread), for the example, the tests and trying the mod by hand.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static final List<String> NAMESPACES = new ArrayList<>(List.of("minecraft"));
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
	private static final ExecutorService SERVER_THREAD = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	/** What the server sent the local client, handled on the client's thread in order. */
	private static final Queue<Runnable> CLIENT_INBOX = new ConcurrentLinkedQueue<>();
	private static IEventBus modBus;
	private static Host current;

	private record Saved(CompoundTag caps, ResourceKey<Level> dimension) {
	}

	public final MinecraftServer server = new MinecraftServer();
	private final Map<String, Saved> saved = new HashMap<>();
	private ServerPlayer localPlayer;

	/** Loads the mod (once per run) and starts a new integrated game with no one in it. */
	public static Host start() {
		if (modBus == null)
			load();
		current = new Host();
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = null;
		minecraft.f_91073_ = null;
		minecraft.f_91080_ = null;
		CLIENT_INBOX.clear();
		return current;
	}

	/** Forge's part: mods.toml, the @Mod class on its mod bus, every @Mod.EventBusSubscriber, then the loading events in order. */
	private static void load() {
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + toml);
		String modid = modId.group(1);
		NAMESPACES.add(modid);
		List<Class<?>> classes = classesBeside(toml);
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modid + "\") class"));
		modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(setup);
			setup.runWork();
		}
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>(CreativeModeTabs.VANILLA);
		ForgeRegistries.CREATIVE_MODE_TABS.getValues().forEach(tab -> tabs.add(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_279569_, ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab))));
		for (ResourceKey<CreativeModeTab> key : tabs) {
			CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(key.m_135782_());
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
			modBus.post(event);
			List<ItemStack> entries = tab == null ? new ArrayList<>() : tab.contents();
			entries.addAll(event.getEntries());
			TABS.put(key, entries);
		}
	}

	private static List<Class<?>> classesBeside(URL toml) {
		try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, Host.class.getClassLoader()));
			}
			return classes;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- resources, as the client's resource manager finds them ----

	public static List<String> namespaces() {
		return NAMESPACES;
	}

	public static URL asset(String namespace, String path) {
		return Host.class.getClassLoader().getResource("assets/" + namespace + "/" + path);
	}

	public static JsonObject json(String namespace, String path) {
		URL url = asset(namespace, path);
		return url == null ? null : JsonParser.parseString(read(url)).getAsJsonObject();
	}

	private static String read(URL url) {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean soundDefined(ResourceLocation sound) {
		JsonObject sounds = json(sound.m_135827_(), "sounds.json");
		return sounds != null && sounds.has(sound.m_135815_());
	}

	public static List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) {
		return TABS.get(tab);
	}

	// ---- the two sides ----

	/** Runs work on the server thread and waits for it; the local client then handles what the server sent it. */
	public static <T> T server(Callable<T> work) {
		T result = onServerThread(work);
		drainClient();
		return result;
	}

	private static <T> T onServerThread(Callable<T> work) {
		try {
			if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
				return work.call();
			return SERVER_THREAD.submit(work).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error error)
				throw error;
			throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw e instanceof RuntimeException r ? r : new RuntimeException(e);
		}
	}

	/** The client handles what the server sent it, in order, on the client's thread. */
	private static void drainClient() {
		if (Thread.currentThread().getThreadGroup() != SidedThreadGroups.SERVER)
			for (Runnable packet; (packet = CLIENT_INBOX.poll()) != null;)
				packet.run();
	}

	/** A packet from the client: handled on the server thread; the answers reach the client when its current work is done. */
	public static void toServer(Runnable work) {
		onServerThread(() -> {
			work.run();
			return null;
		});
	}

	public static ServerPlayer localServerPlayer() {
		return current == null ? null : current.localPlayer;
	}

	/**
	 * Only the local client exists here, so a packet for any other player is dropped, whereas a
	 * real server would send it over that player's connection.
	 */
	public static void toClientOf(ServerPlayer player, Runnable packet) {
		if (player != null && player == localServerPlayer())
			CLIENT_INBOX.add(packet);
	}

	/**
	 * Only the local client can receive it, and only while its player is in that dimension.
	 */
	public static void toClients(ResourceKey<Level> dimension, Runnable packet) {
		ServerPlayer local = localServerPlayer();
		if (local != null && local.m_9236_().m_46472_() == dimension)
			CLIENT_INBOX.add(packet);
	}

	// ---- players coming and going ----

	/** Logs a player in; the first one to join is the local client's player. */
	public ServerPlayer join(String name) {
		return server(() -> {
			Saved data = saved.remove(name);
			ServerPlayer player = new ServerPlayer(server.m_129880_(data == null ? Level.f_46428_ : data.dimension), name);
			if (data != null)
				player.getCapabilityProviders().forEach((key, provider) -> {
					Tag tag = data.caps.m_128423_(key.toString());
					if (provider instanceof INBTSerializable serializable && tag != null)
						serializable.deserializeNBT(tag);
				});
			if (localPlayer == null)
				localPlayer = player;
			enter(player, player.m_284548_());
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			return player;
		});
	}

	/** Logs a player out, keeping its capabilities until it logs in again. */
	public void logout(ServerPlayer player) {
		server(() -> {
			CompoundTag caps = new CompoundTag();
			player.getCapabilityProviders().forEach((key, provider) -> {
				if (provider instanceof INBTSerializable<?> serializable)
					caps.m_128365_(key.toString(), serializable.serializeNBT());
			});
			saved.put(player.m_7755_().getString(), new Saved(caps, player.m_9236_().m_46472_()));
			leave(player);
			toClientOf(player, () -> {
				Minecraft minecraft = Minecraft.m_91087_();
				minecraft.f_91074_ = null;
				minecraft.f_91073_ = null;
				minecraft.m_91152_(null);
			});
			if (player == localPlayer)
				localPlayer = null;
			return null;
		});
	}

	public ServerPlayer die(ServerPlayer player) {
		return respawn(player, true);
	}

	/** Moves a player to another dimension; leaving the End respawns it in the overworld, cloned without death. */
	public ServerPlayer changeDimension(ServerPlayer player, ResourceKey<Level> to) {
		if (player.m_9236_().m_46472_() == Level.f_46430_)
			return respawn(player, false);
		return server(() -> {
			ResourceKey<Level> from = player.m_9236_().m_46472_();
			leave(player);
			enter(player, server.m_129880_(to));
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, to));
			return player;
		});
	}

	private ServerPlayer respawn(ServerPlayer old, boolean death) {
		return server(() -> {
			leave(old);
			old.invalidateCaps();
			ServerPlayer player = new ServerPlayer(server.m_129880_(Level.f_46428_), old.m_7755_().getString());
			player.m_20234_(old.m_19879_());
			// A death never copies the inventory here, whatever the keepInventory game rule says,
			// whereas Minecraft keeps it on death when that rule is on.
			if (!death)
				for (int slot = 0; slot < old.m_150109_().m_6643_(); slot++)
					player.m_150109_().m_6836_(slot, old.m_150109_().m_8020_(slot));
			if (old == localPlayer)
				localPlayer = player;
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, death));
			enter(player, player.m_284548_());
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, !death));
			return player;
		});
	}

	/** The player enters a level; the local client makes its own player there anew, with a copy of each other player. */
	private void enter(ServerPlayer player, ServerLevel level) {
		String name = player.m_7755_().getString();
		int id = player.m_19879_();
		if (player == localPlayer) {
			Map<Integer, String> others = new HashMap<>();
			level.m_6907_().forEach(p -> others.put(p.m_19879_(), p.m_7755_().getString()));
			toClientOf(player, () -> {
				Minecraft minecraft = Minecraft.m_91087_();
				minecraft.m_91152_(null);
				minecraft.f_91073_ = new ClientLevel(level.m_46472_());
				others.forEach((otherId, otherName) -> copyOnClient(new RemotePlayer(minecraft.f_91073_, otherName), otherId));
				minecraft.f_91074_ = copyOnClient(new LocalPlayer(minecraft.f_91073_, name), id);
			});
		} else
			toClients(level.m_46472_(), () -> copyOnClient(new RemotePlayer(Minecraft.m_91087_().f_91073_, name), id));
		level.m_7967_(player);
	}

	private static <T extends Player> T copyOnClient(T copy, int id) {
		copy.m_20234_(id);
		Minecraft.m_91087_().f_91073_.m_7967_(copy);
		return copy;
	}

	private void leave(ServerPlayer player) {
		player.m_284548_().removeEntity(player);
		int id = player.m_19879_();
		if (player != localPlayer)
			toClients(player.m_9236_().m_46472_(), () -> {
				ClientLevel level = Minecraft.m_91087_().f_91073_;
				level.removeEntity(level.m_6815_(id));
			});
	}

	// ---- time, input and drawing ----

	/** One server tick (the local player's inventory is then sent to its client), then one client tick. */
	public void tick() {
		// A tick here only posts the Forge tick events and ticks each player's effects. Unlike
		// Minecraft, it ticks no levels, blocks or other entities, and it sends the local player's
		// whole inventory to the client every tick.
		server(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerPlayer player : server.players()) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.tickEffects();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			if (localPlayer != null) {
				List<ItemStack> slots = new ArrayList<>();
				for (int slot = 0; slot < localPlayer.m_150109_().m_6643_(); slot++)
					slots.add(localPlayer.m_150109_().m_8020_(slot).m_41777_());
				toClientOf(localPlayer, () -> {
					for (int slot = 0; slot < slots.size(); slot++)
						Minecraft.m_91087_().f_91074_.m_150109_().m_6836_(slot, slots.get(slot));
				});
			}
			return null;
		});
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		if (minecraft.f_91074_ != null) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, minecraft.f_91074_));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, minecraft.f_91074_));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		drainClient();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** A key goes down: to the open screen, else to the key mappings bound to it. */
	public void press(int keyCode) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(keyCode, 0, 0);
		else
			for (KeyMapping mapping : minecraft.keyMappings)
				if (mapping.keyCode() == keyCode) {
					mapping.click();
					mapping.m_7249_(true);
				}
		drainClient();
	}

	public void release(int keyCode) {
		for (KeyMapping mapping : Minecraft.m_91087_().keyMappings)
			if (mapping.keyCode() == keyCode)
				mapping.m_7249_(false);
		drainClient();
	}

	/** A left click at the middle of a widget of the open screen. */
	public void click(AbstractWidget widget) {
		Minecraft.m_91087_().f_91080_.m_6375_(widget.m_252754_() + widget.m_5711_() / 2.0, widget.m_252907_() + widget.m_93694_() / 2.0, 0);
		drainClient();
	}

	public GuiGraphics drawScreen() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	public GuiGraphics drawHud() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(Minecraft.m_91087_().m_91268_(), graphics));
		return graphics;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
		return ((EntityRendererProvider<T>) Minecraft.m_91087_().renderers.get(type)).m_174009_(new EntityRendererProvider.Context());
	}

	// ---- the world ----

	/** Changes a player on the server and its copy on the client alike (movement is the client's to report). */
	public void onBothSides(Player player, Consumer<Entity> change) {
		server(() -> {
			change.accept(player);
			return null;
		});
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Entity copy = level == null ? null : level.m_6815_(player.m_19879_());
		if (copy != null)
			change.accept(copy);
	}

	public boolean hurt(LivingEntity entity, ResourceKey<DamageType> type) {
		return server(() -> entity.m_6469_(new DamageSource(type), 1));
	}

	public BlockState place(ServerPlayer player, Block block, BlockPos pos) {
		return server(() -> {
			// The state goes into the level without the checks a block item makes in Minecraft,
			// that a placement state exists and may stand there, and no item is used up.
			BlockState state = block.m_5573_(new BlockPlaceContext(player, new ItemStack(block), pos));
			player.m_9236_().m_7731_(pos, state, 3);
			return state;
		});
	}

	public void walkOn(Entity entity, BlockPos pos) {
		server(() -> {
			BlockState state = entity.m_9236_().m_8055_(pos);
			state.m_60734_().m_141947_(entity.m_9236_(), pos, state, entity);
			return null;
		});
	}

	public void standIn(Entity entity, BlockPos pos) {
		server(() -> {
			BlockState state = entity.m_9236_().m_8055_(pos);
			state.m_60734_().m_7892_(state, entity.m_9236_(), pos, entity);
			return null;
		});
	}

	public void touch(ServerPlayer player, Entity entity) {
		server(() -> {
			entity.m_6123_(player);
			return null;
		});
	}

	/** Uses a spawn egg on a block; returns what it spawned, or null. */
	public Entity useSpawnEgg(ServerPlayer player, Item egg, BlockPos pos) {
		return server(() -> {
			List<Entity> before = player.m_9236_().entities();
			egg.m_6225_(new UseOnContext(player, new ItemStack(egg), pos));
			return player.m_9236_().entities().stream().filter(e -> !before.contains(e)).findFirst().orElse(null);
		});
	}
}
