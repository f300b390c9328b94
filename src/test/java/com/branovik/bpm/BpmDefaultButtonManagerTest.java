/*
 * Drives the default-button manager through one sequence against the Spring context. The first
 * read seeds the fixed top buttons, and then buttons are added, reordered, enabled, disabled and
 * restyled. Each step is checked by reading the top list back.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.exception.BaseException;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.DefaultButton;
import com.branovik.bpm.persistence.manager.BpmDefaultButtonManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BpmDefaultButtonManagerTest {
	@Resource
	BpmDefaultButtonManager bpmDefaultButtonManager;

	@Test
	void seedsTheFixedTopButtonsOnceThenAddsOrdersEnablesAndStylesButtons() {
		// Expects an empty button store at the start; the first read of type top creates nine
		// buttons.
		List<DefaultButton> seeded = bpmDefaultButtonManager.getByType("top", false);
		assertEquals(9, seeded.size());
		// the seeded buttons are disabled: an active-only read is empty and does not seed them again
		assertTrue(bpmDefaultButtonManager.getByType("top", true).isEmpty());
		List<DefaultButton> top = bpmDefaultButtonManager.getByType("top", false);
		assertEquals(9, top.stream().map(DefaultButton::getId).filter(id -> !id.isEmpty()).distinct().count());
		// Seeded orders run from 0 in list order.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8), orders(top));

		assertTrue(bpmDefaultButtonManager.createAndOrder(button("hangUp")));
		assertTrue(bpmDefaultButtonManager.createAndOrder(button("cancelHangUp")));
		// A second button with an alias that already exists is refused with BaseException.
		assertThrows(BaseException.class, () -> bpmDefaultButtonManager.createAndOrder(button("hangUp")));
		top = bpmDefaultButtonManager.getByType("top", false);
		// New buttons are appended after the nine seeded ones and take orders 9 and 10.
		DefaultButton hangUp = top.get(9), cancel = top.get(10);
		assertEquals(Arrays.asList("hangUp", 9, "cancelHangUp", 10), Arrays.asList(hangUp.getAlias(), hangUp.getOrder(), cancel.getAlias(), cancel.getOrder()));

		hangUp.setOrder(10);
		cancel.setOrder(9);
		// switchOrder saves the swapped orders, so the list read back has cancelHangUp at index 9.
		bpmDefaultButtonManager.switchOrder(Arrays.asList(hangUp, cancel));
		assertEquals("cancelHangUp", bpmDefaultButtonManager.getByType("top", false).get(9).getAlias());

		// hangUp and cancelHangUp share the disabled flag
		hangUp.setDisabled(0);
		assertTrue(bpmDefaultButtonManager.saveButtonById(hangUp).getState());
		// The active list follows the swapped order, which puts cancelHangUp first.
		assertEquals(Arrays.asList("cancelHangUp", "hangUp"), aliases(bpmDefaultButtonManager.getByType("top", true)));
		DefaultButton unknown = button("other");
		unknown.setId("no-such-id");
		// An id with no stored button gives a false state instead of throwing.
		assertFalse(bpmDefaultButtonManager.saveButtonById(unknown).getState());

		bpmDefaultButtonManager.updateDisabled("hangUp", 1);
		// Disabling by alias here leaves cancelHangUp active, unlike the shared change made
		// through saveButtonById.
		assertEquals(Arrays.asList("cancelHangUp"), aliases(bpmDefaultButtonManager.getByType("top", true)));

		DefaultButton style = new DefaultButton();
		style.setStyle("primary");
		style.setTextColor("#fff");
		style.setLabelColor("#000");
		// The common style reaches every top button, both seeded and added.
		bpmDefaultButtonManager.setCommonStyle(style);
		assertTrue(bpmDefaultButtonManager.getByType("top", false).stream()
				.allMatch(b -> "primary".equals(b.getStyle()) && "#fff".equals(b.getTextColor()) && "#000".equals(b.getLabelColor())));
	}

	private static DefaultButton button(String alias) {
		DefaultButton button = new DefaultButton();
		button.setAlias(alias);
		button.setName(alias);
		button.setType("top");
		// Helper buttons start disabled with 1; setting 0 enables a button.
		button.setDisabled(1);
		return button;
	}

	private static List<Integer> orders(List<DefaultButton> buttons) {
		return buttons.stream().map(DefaultButton::getOrder).collect(Collectors.toList());
	}

	private static List<String> aliases(List<DefaultButton> buttons) {
		return buttons.stream().map(DefaultButton::getAlias).collect(Collectors.toList());
	}
}
