/*
 * Sales figures for one date range, with the total ticket count and concession revenue per ticket
 * derived from them.
 */
package com.bravenix.pmkino3.views.stats.sales;

public class StatisticsModel {

	public int reservationCount, paymentCount, oldBookingCount, newBookingCount;
	public double ticketRevenue, oldBookingRevenue, newBookingRevenue, concessionRevenue;

	public int getTotalTicketCount() {
		return reservationCount + paymentCount;
	}

	public double getPerCapitaAmount() {
		int tickets = getTotalTicketCount();
		// Zero tickets gives 0 instead of dividing by zero; 12 spread over 8 tickets gives 1.5.
		return tickets == 0 ? 0 : concessionRevenue / tickets;
	}
}
