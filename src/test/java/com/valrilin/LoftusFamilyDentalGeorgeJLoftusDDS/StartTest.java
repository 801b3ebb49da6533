package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends AppTestBase {

	@Test
	public void phoneStartShowsTheConfiguredOffice() {
		start();
		assertEquals("Maple Grove Family Dental", text(R.id.dentistOffice));
		assertEquals("Tel. 555-0100", text(R.id.dentistTelephone));
		assertEquals("Maple Grove Family Dental", activity.getTitle().toString());
	}
}
