package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the server that the applet reads, which can't be had. On localhost only, it
 * answers from files: a request with risIdr=ID (the applet's periodical and pages requests) gets
 * PATH/ID.xml, any other the file at its path (images, jars, the JNLP), looked up in each folder
 * in turn; what none holds is a 404. It prints each request it answers.
 * Start: java stubs/server/standin/ServerStandIn.java PORT FOLDER...
 */
public class ServerStandIn implements HttpHandler {

	private File[] cartelle = null;

	private ServerStandIn(File[] cartelle) {
		this.cartelle = cartelle;
	}

	/**
	 * Port 0 takes a free one: getAddress().getPort() tells which.
	 */
	public static HttpServer start(int port, File... cartelle) throws IOException {
		HttpServer server = null;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new ServerStandIn(cartelle));
		server.start();
		return server;
	}

	public void handle(HttpExchange scambio) throws IOException {
		String path = null;
		String query = null;
		File file = null;
		OutputStream out = null;
		String tipo = null;

		path = scambio.getRequestURI().getPath();
		query = scambio.getRequestURI().getQuery();
		if (query != null) {
			for (String parametro : query.split("&")) {
				if (parametro.startsWith("risIdr=")) {
					path += "/" + parametro.substring("risIdr=".length()) + ".xml";
				}
			}
		}
		for (int x = 0; file == null && x < cartelle.length; x++) {
			if (new File(cartelle[x], path).isFile()) {
				file = new File(cartelle[x], path);
			}
		}
		System.out.println(scambio.getRequestMethod() + " " + scambio.getRequestURI() + " " + (file == null ? 404 : 200));
		if (file == null) {
			scambio.sendResponseHeaders(404, -1);
		} else {
			tipo = URLConnection.guessContentTypeFromName(file.getName());
			scambio.getResponseHeaders().set("Content-Type", tipo == null ? "application/octet-stream" : tipo);
			if (scambio.getRequestMethod().equals("HEAD")) {
				scambio.sendResponseHeaders(200, -1);
			} else {
				scambio.sendResponseHeaders(200, file.length());
				out = scambio.getResponseBody();
				Files.copy(file.toPath(), out);
				out.close();
			}
		}
		scambio.close();
	}

	public static void main(String[] args) throws IOException {
		File[] cartelle = new File[args.length - 1];
		for (int x = 1; x < args.length; x++) {
			cartelle[x - 1] = new File(args[x]);
		}
		start(Integer.parseInt(args[0]), cartelle);
		System.out.println("Server stand-in on http://localhost:" + args[0] + "/");
	}
}
