/*
 * Handles the report command across the proxy: a player names an online target and a reason, and
 * every online player with the report.see permission gets a message naming the target, the
 * reporter and the reason. Senders that are not players, wrong argument counts and offline targets
 * each get a reply instead.
 */
package de.norlafen.report.Commands;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Report_CMD extends Command {
	public Report_CMD(String name) {
		super("report");
	}


	public void execute(CommandSender sender, String[] args) {
		if(sender instanceof ProxiedPlayer) {
			ProxiedPlayer player = (ProxiedPlayer)sender;
			// Exactly two arguments are required, so a reason with spaces, such as "/report Steve
			// fly hack", gives three arguments and shows the usage line.
			if(args.length == 2) {
				ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
				if(target != null) {
					String grund = args[1];
					for(ProxiedPlayer all : ProxyServer.getInstance().getPlayers()) {
						if(all.hasPermission("report.see")) {
							all.sendMessage(new TextComponent("§8[§3Report§8] §e" +  target.getName() + " §7wurde von §e" + player.getName() + " §7für den Grund §e" + grund + " §7reportet!"));
						}
					}
				}else {
					player.sendMessage(new TextComponent("§8[§3Report§8] §cDieser Spieler ist nicht online!"));
				}
			}else {
				player.sendMessage(new TextComponent("§8[§3Report§8] §7Benutze §e/report <Spieler> <Grund>"));
			}
		}else {
			sender.sendMessage(new TextComponent("Du musst ein Spieler sein!"));
		}
		
	}

}
