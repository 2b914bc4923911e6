package com.telterel.ledene.contact_edit.ui
