package net.fabricmc.loader.api.entrypoint;

/** Stand-in for Fabric Loader's PreLaunchEntrypoint: the "preLaunch" entrypoint. */
public interface PreLaunchEntrypoint {
	void onPreLaunch();
}
