package com.telterel.ledene.sync.device_contacts.usecase
