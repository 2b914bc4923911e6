package com.telterel.ledene.teams.ui
