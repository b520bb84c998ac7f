// Stand-in for GeckoLib's GeoModel: names the files; finds the geometry and a named animation in them.
package software.bernie.geckolib.model;

import com.google.gson.JsonObject;

import host.Host;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public JsonObject getBakedModel(ResourceLocation location) {
		// Reads the JSON file on every call, where GeckoLib looks up models baked at resource
		// reload.
		JsonObject model = Host.json(location.m_135827_(), location.m_135815_());
		if (model == null || !model.has("minecraft:geometry"))
			throw new IllegalStateException("Unable to find model file: " + location);
		return model;
	}

	public JsonObject getAnimation(T animatable, String name) {
		ResourceLocation location = getAnimationResource(animatable);
		JsonObject file = Host.json(location.m_135827_(), location.m_135815_());
		if (file == null)
			throw new IllegalStateException("Unable to find animation file: " + location);
		return file.has("animations") ? file.getAsJsonObject("animations").getAsJsonObject(name) : null;
	}
}
