// Stand-in for the statistics server: GET /statistics/sales?from=YYYY-MM-DD&to=YYYY-MM-DD sums up the CSV's rows
// (date,kind,amount) in that range. Run: java stubs/server/StatisticsServer.java [port] [csv]
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;

public class StatisticsServer {

	public static void main(String[] args) throws Exception {
		Path csv = Path.of(args.length > 1 ? args[1] : "stubs/server/sales.csv");
		HttpServer server = HttpServer.create(new InetSocketAddress(args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
		server.createContext("/statistics/sales", exchange -> {
			String query = exchange.getRequestURI().getQuery() + "&", body;
			int status = 200;
			try {
				LocalDate from = LocalDate.parse(query.replaceAll(".*\\bfrom=(.*?)&.*", "$1")), to = LocalDate.parse(query.replaceAll(".*\\bto=(.*?)&.*", "$1"));
				if(from.isAfter(to)) { throw new IllegalArgumentException("from after to"); }
				Map<String, Number> stats = new LinkedHashMap<>();
				for(String key : ("reservationCount paymentCount ticketRevenue oldBookingCount oldBookingRevenue newBookingCount"
					+ " newBookingRevenue concessionRevenue").split(" ")) { stats.put(key, 0); }
				for(String line : Files.readAllLines(csv)) {
					String[] row = line.split(",");
					LocalDate date = LocalDate.parse(row[0]);
					if(date.isBefore(from) || date.isAfter(to)) { continue; }
					// Payments make the ticket revenue.
					String kind = row[1].replace("booking", "Booking");
					stats.computeIfPresent(kind + "Count", (key, count) -> count.intValue() + 1);
					stats.computeIfPresent((kind.equals("payment") ? "ticket" : kind) + "Revenue",
						(key, sum) -> sum.doubleValue() + Double.parseDouble(row[2]));
				}
				body = stats.toString().replaceAll("(\\w+)=", "\"$1\": ");
			} catch(RuntimeException e) {
				status = 400;
				body = e.toString();
			}
			byte[] bytes = body.getBytes("UTF-8");
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}
}
