/*
 * Plugin entry point that, when enabled, keeps itself in a static field and registers the report
 * command with the proxy.
 */
package de.norlafen.report.Main;

import de.norlafen.report.Commands.Report_CMD;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin{

	private static Main instance;
	
	public void onEnable() {
		instance = this;
		
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Report_CMD("report"));
	}
	
	public void onDisable() {
		
	}
	
	/**
	 * Null until onEnable has run.
	 */
	public static Main getInstance() {
		return instance;
	}
}
