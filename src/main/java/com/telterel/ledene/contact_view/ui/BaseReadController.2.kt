package com.telterel.ledene.contact_view.ui
