/*
 * Stand-in for the web servers that the scripts call: POST /post echoes an upload as the public echo
 * service does; GET /a/b?k=v answers the file FOLDER/a/b/v, GET /a/b the file FOLDER/a/b, else 404.
 */
package web;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.*;

public class WebServer
{
	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]), new File(args[1]));
	}

	public static HttpServer start(int port, File folder) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", e -> {
			URI u = e.getRequestURI();
			File f = new File(folder, u.getPath() + (u.getQuery() == null ? "" : "/" + u.getQuery().replaceAll(".*?=", "")));
			byte[] out = e.getRequestMethod().equals("POST") ? echo(new String(e.getRequestBody().readAllBytes(), "ISO-8859-1"),
					e.getRequestHeaders().getFirst("Content-Type")).getBytes("UTF-8") : f.isFile() ? Files.readAllBytes(f.toPath()) : null;
			e.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
			try (OutputStream o = e.getResponseBody())
			{
				if (out != null) o.write(out);
			}
		});
		server.start();
		return server;
	}

	/** Echoes a multipart body: its files as base64 data URLs under their field names. */
	private static String echo(String body, String type) throws IOException
	{
		String form = "", files = "";
		Matcher part = Pattern.compile("name=\"([^\"]*)\"(; filename=\"[^\"]*\")?.*?(?:Content-Type: (\\S+).*?)?\r\n\r\n(.*?)\r\n--"
				+ Pattern.quote(type.replaceAll(".*boundary=", "")), Pattern.DOTALL).matcher(body);
		while (part.find())
		{
			byte[] content = part.group(4).getBytes("ISO-8859-1");
			if (part.group(2) == null) form += ",\"" + part.group(1) + "\":\"" + new String(content, "UTF-8").replace("\"", "\\\"") + "\"";
			else files += ",\"" + part.group(1) + "\":\"data:" + (part.group(3) == null ? "application/octet-stream" : part.group(3))
					+ ";base64," + Base64.getEncoder().encodeToString(content) + "\"";
		}
		// httpbin's /post reply also carries args, headers, json, origin and url. This one gives
		// only data, files and form.
		return "{\"data\":\"\",\"files\":{" + files.replaceFirst(",", "") + "},\"form\":{" + form.replaceFirst(",", "") + "}}";
	}
}
