// Stand-in for the account sign-in server (host, not part of this project).
package services;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Listens on 127.0.0.1 and accepts only the accounts it was started with, answering a form post
 * "user=..&password=.." with "1:deprecated:<name>:<session id>" (the form AccountManager.login reads);
 * any other post gets "Bad login".
 * Start: java services.SignInServer <port> <user>:<password>[:<name>] ...  (the client's setting
 * nodus.loginUrl defaults to http://127.0.0.1:8081/)
 */
public class SignInServer implements HttpHandler
{
	private final Map<String, String[]> accounts = new HashMap<String, String[]>();
	private int sessions;

	public static void main(String[] args) throws IOException
	{
		String[] accounts = new String[Math.max(0, args.length - 1)];
		System.arraycopy(args, Math.min(1, args.length), accounts, 0, accounts.length);
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081, accounts);
		System.out.println("Sign-in stand-in on " + server.getAddress());
	}

	/** Starts the server on 127.0.0.1 (port 0 picks a free one); each account is user:password[:name]. */
	public static HttpServer start(int port, String... accounts) throws IOException
	{
		SignInServer signIn = new SignInServer();
		for (String account : accounts)
		{
			String[] parts = account.split(":");
			signIn.accounts.put(parts[0], new String[] { parts[1], parts.length > 2 ? parts[2] : parts[0] });
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", signIn);
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		byte[] buffer = new byte[512];
		for (int n; (n = in.read(buffer)) > 0; )
			body.write(buffer, 0, n);
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String[] account = this.accounts.get(form.get("user"));
		String answer;
		if (account != null && account[0].equals(form.get("password")))
			answer = "1:deprecated:" + account[1] + ":" + (++this.sessions);
		else
			answer = "Bad login";
		System.out.println("Sign-in " + form.get("user") + ": " + answer);
		byte[] bytes = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		exchange.close();
	}
}
