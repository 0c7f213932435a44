// A stand-in for the BungeeCord proxy: loads target/*.jar, runs "<sender> <command line>" lines from standard input.
import static org.mockito.Mockito.*;

import java.util.*;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.*;
import net.md_5.bungee.api.connection.*;
import net.md_5.bungee.api.plugin.*;

/**
 * Runs plugins from target against mock players rather than network connections; every permission
 * check gives one fixed answer, true only for names given with +, unlike BungeeCord's per-node
 * permissions.
 */
public class BungeeCord {
	public static void main(String[] args) {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		PluginManager plugins = new PluginManager(proxy);
		Map<String, ProxiedPlayer> players = new HashMap<>();
		when(proxy.getLogger()).thenReturn(java.util.logging.Logger.getGlobal());
		when(proxy.getPluginManager()).thenReturn(plugins);
		when(proxy.getPlayers()).thenReturn(players.values());
		when(proxy.getPlayer(anyString())).thenAnswer(call -> players.get(call.getArgument(0)));
		ProxyServer.setInstance(proxy);
		for(String arg : args) {
			String name = arg.replace("+", "");
			players.put(name, sender(ProxiedPlayer.class, name, arg.startsWith("+")));
		}
		plugins.detectPlugins(new java.io.File("target"));
		plugins.loadPlugins();
		plugins.enablePlugins();
		CommandSender console = sender(CommandSender.class, "console", false);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] parts = in.nextLine().split(" ", 2);
			plugins.dispatchCommand(Objects.requireNonNullElse(players.get(parts[0]), console), parts[1]);
		}
	}

	static <T> T sender(Class<T> type, String name, boolean see) {
		return mock(type, call -> switch(call.getMethod().getName()) {
			case "getName" -> name;
			case "hasPermission" -> see;
			case "sendMessage" -> {
				System.out.println(name + ": " + ChatColor.stripColor(call.<BaseComponent>getArgument(0).toPlainText()));
				yield null;
			}
			default -> null;
		});
	}
}
