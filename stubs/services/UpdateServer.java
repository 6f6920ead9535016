// Stand-in for the client's update server (host, not part of this project).
package services;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Listens on 127.0.0.1 and serves the files of one folder by name (GET and HEAD), e.g. version.txt
 * (the version number UpdateChecker reads) and NodusUpdate.jar (what UpdateDownloader fetches).
 * Start: java services.UpdateServer <port> <folder>  (the client's settings nodus.versionUrl and
 * nodus.updateUrl default to http://127.0.0.1:8080/version.txt and /NodusUpdate.jar)
 */
public class UpdateServer implements HttpHandler
{
	private final File folder;

	private UpdateServer(File folder)
	{
		this.folder = folder;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File(args.length > 1 ? args[1] : "."));
		System.out.println("Update stand-in on " + server.getAddress());
	}

	/** Starts the server on 127.0.0.1 (port 0 picks a free one). */
	public static HttpServer start(int port, File folder) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new UpdateServer(folder));
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		File file = new File(this.folder, new File(exchange.getRequestURI().getPath()).getName());
		if (!file.isFile())
		{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = Files.readAllBytes(file.toPath());
		boolean head = "HEAD".equals(exchange.getRequestMethod());
		exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
		exchange.sendResponseHeaders(200, head ? -1 : bytes.length);
		if (!head)
		{
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
		}
		exchange.close();
	}
}
