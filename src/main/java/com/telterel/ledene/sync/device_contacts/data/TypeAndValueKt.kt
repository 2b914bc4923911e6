package com.telterel.ledene.sync.device_contacts.data
